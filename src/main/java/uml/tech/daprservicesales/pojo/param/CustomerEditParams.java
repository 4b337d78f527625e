/*
 * Add fields plus the required id of the customer to overwrite.
 */
package uml.tech.daprservicesales.pojo.param;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomerEditParams extends CustomerAddParams {
    @NotNull(message = "客户id不能为空")
    private Long id;
}
