/*
 * Id-only body, the same shape as a delete, naming the customer to read.
 */
package uml.tech.daprservicesales.pojo.param;

public class CustomerGetParams extends CustomerDeleteParams {
}
