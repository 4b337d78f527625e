/*
 * Request body for deleting a customer; a missing id fails validation with the field's message.
 */
package uml.tech.daprservicesales.pojo.param;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomerDeleteParams {
    @NotNull(message = "客户id不能为空")
    private Long id;
}
