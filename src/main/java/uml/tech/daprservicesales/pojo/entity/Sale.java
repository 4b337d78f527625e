/*
 * Sale row; valid marks a sale that counts its vin as sold.
 */
package uml.tech.daprservicesales.pojo.entity;

import lombok.Data;

@Data
public class Sale {
    private Long id;
    private Long customerId;
    private String vin;
    private String invoiceNo;
    private Integer saleMode; // SaleModeEnum.value
    private Boolean valid;
}
