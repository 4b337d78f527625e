/*
 * Sale as sent to callers; saleMode is the stored number, not the enum name.
 */
package uml.tech.daprservicesales.pojo.response;

import lombok.Data;

@Data
public class SaleResp {
    private Long id;
    private Long customerId;
    private String vin;
    private String invoiceNo;
    private Integer saleMode;
    private Boolean valid;
}
