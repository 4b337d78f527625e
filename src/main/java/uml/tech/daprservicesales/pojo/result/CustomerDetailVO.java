/*
 * Response type for the single-customer read; it adds no fields.
 */
package uml.tech.daprservicesales.pojo.result;

import uml.tech.daprservicesales.pojo.response.CustomerResp;

public class CustomerDetailVO extends CustomerResp {
}
