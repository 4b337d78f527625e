/*
 * Customer row as stored; save fills id with the generated key.
 */
package uml.tech.daprservicesales.pojo.entity;

import lombok.Data;

@Data
public class Customer {
    private Long id;
    private String name;
    private String phone;
}
