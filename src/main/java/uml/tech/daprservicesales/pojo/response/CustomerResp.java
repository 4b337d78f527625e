/*
 * Customer as sent to callers, filled by property copy from the row.
 */
package uml.tech.daprservicesales.pojo.response;

import lombok.Data;

@Data
public class CustomerResp {
    private Long id;
    private String name;
    private String phone;
}
