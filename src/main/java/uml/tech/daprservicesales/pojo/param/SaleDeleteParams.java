/*
 * Id-only body naming the sale to delete.
 */
package uml.tech.daprservicesales.pojo.param;

public class SaleDeleteParams extends SaleGetParams {
}
