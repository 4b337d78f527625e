/*
 * MyBatis-Plus CRUD mapper for Customer rows, used by CustomerServiceImpl.
 */
package uml.tech.daprservicesales.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import uml.tech.daprservicesales.pojo.entity.Customer;

public interface CustomerMapper extends BaseMapper<Customer> {
}
