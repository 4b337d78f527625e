/*
 * Body holding the vin, posted as JSON to the vehicle service.
 */
package uml.tech.daprservicesales.pojo.param;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class CheckAndGetVehicleParams {
    @NotBlank(message = "车架号不能为空")
    private String vin;
}
