/*
 * Body for creating a sale, with all four fields required. saleMode arrives as an enum name such
 * as LOAN, and the service stores its number.
 */
package uml.tech.daprservicesales.pojo.param;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import uml.tech.daprservicesales.pojo.constants.SaleModeEnum;

@Data
public class SaleAddParams {
    @NotNull(message = "客户id不能为空")
    private Long customerId;
    @NotBlank(message = "车架号不能为空")
    private String vin;
    @NotBlank(message = "发票号不能为空")
    private String invoiceNo;
    @NotNull(message = "销售方式不能为空")
    private SaleModeEnum saleMode;
}
