/*
 * Page request for sales; it defaults to page one with ten rows.
 */
package uml.tech.daprservicesales.pojo.param;

import lombok.Data;

@Data
public class SaleListParams {
    private long pageNum = 1;
    private long pageSize = 10;
}
