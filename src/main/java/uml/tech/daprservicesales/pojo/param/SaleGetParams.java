/*
 * Required sale id; this is the base of the delete, invalidate and resume bodies.
 */
package uml.tech.daprservicesales.pojo.param;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaleGetParams {
    @NotNull(message = "销售单id不能为空")
    private Long id;
}
