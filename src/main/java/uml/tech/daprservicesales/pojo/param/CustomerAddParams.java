/*
 * Fields for creating a customer; a blank one gets a 400 reply with its message.
 */
package uml.tech.daprservicesales.pojo.param;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class CustomerAddParams {
    @NotBlank(message = "客户姓名不能为空")
    private String name;
    @NotBlank(message = "客户电话不能为空")
    private String phone;
}
