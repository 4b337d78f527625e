/*
 * Vehicle fields read from the data member of the vehicle service reply.
 */
package uml.tech.daprservicesales.pojo.response;

import lombok.Data;

@Data
public class VehicleSummaryResp {
    private String vin;
    private String brand;
    private String model;
}
