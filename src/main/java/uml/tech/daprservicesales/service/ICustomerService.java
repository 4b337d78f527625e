/*
 * Customer operations added on top of MyBatis-Plus's generic service. Each own method takes a
 * validated request body and returns response types rather than entities.
 */
package uml.tech.daprservicesales.service;

import com.baomidou.mybatisplus.extension.service.IService;

import uml.tech.daprservicesales.pojo.entity.Customer;
import uml.tech.daprservicesales.pojo.param.*;
import uml.tech.daprservicesales.pojo.response.CustomerResp;
import uml.tech.daprservicesales.pojo.result.*;

public interface ICustomerService extends IService<Customer> {
    CustomerResp add(CustomerAddParams customerAddParams);

    CustomerResp edit(CustomerEditParams customerEditParams);

    void delete(CustomerDeleteParams customerDeleteParams);

    CustomerDetailVO get(CustomerGetParams customerGetParams);

    PageInfo<CustomerVO> list(CustomerListParams customerListParams);

    /**
     * Matches the phone as a substring, newest customer first, paged like list.
     */
    PageInfo<CustomerVO> listByPhone(CustomerListByPhoneParams customerListByPhoneParams);
}
