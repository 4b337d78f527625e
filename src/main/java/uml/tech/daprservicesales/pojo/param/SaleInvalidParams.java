/*
 * Id of the sale to mark as not valid.
 */
package uml.tech.daprservicesales.pojo.param;

public class SaleInvalidParams extends SaleGetParams {
}
