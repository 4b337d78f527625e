/*
 * Response envelope; code stays 200 unless a handler sets another.
 */
package uml.tech.daprservicesales.pojo.result;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class Result<T> {
    private Integer code = 200;
    private String msg;
    private T data;
}
