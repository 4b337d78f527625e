/*
 * Invoice number to look up; also filled from SaleAddParams by property copy.
 */
package uml.tech.daprservicesales.pojo.param;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class IsExistInvoiceNoParams {
    @NotBlank(message = "发票号不能为空")
    private String invoiceNo;
}
