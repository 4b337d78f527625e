/*
 * Id of the sale to check and mark valid again.
 */
package uml.tech.daprservicesales.pojo.param;

public class SaleResumeParams extends SaleGetParams {
}
