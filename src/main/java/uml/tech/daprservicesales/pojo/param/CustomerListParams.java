/*
 * Page request; omitted fields default to page one with ten rows.
 */
package uml.tech.daprservicesales.pojo.param;

import lombok.Data;

@Data
public class CustomerListParams {
    private long pageNum = 1;
    private long pageSize = 10;
}
