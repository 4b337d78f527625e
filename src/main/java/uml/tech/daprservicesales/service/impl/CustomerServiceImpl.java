/*
 * Implements customer operations by copying request bodies into Customer rows and writing them
 * through the inherited MyBatis-Plus methods. Rows are copied back into response types by matching
 * property names. The paged lists build a Page from the request and let the interceptor add the
 * limit and the count. Both sort by id descending, so the newest customer comes first.
 */
package uml.tech.daprservicesales.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.lang.Assert;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.daprservicesales.mapper.CustomerMapper;
import uml.tech.daprservicesales.pojo.entity.Customer;
import uml.tech.daprservicesales.pojo.param.*;
import uml.tech.daprservicesales.pojo.response.CustomerResp;
import uml.tech.daprservicesales.pojo.result.*;
import uml.tech.daprservicesales.service.ICustomerService;

@Service
public class CustomerServiceImpl extends ServiceImpl<CustomerMapper, Customer> implements ICustomerService {
    @Override
    public CustomerResp add(CustomerAddParams customerAddParams) {
        Customer customer = BeanUtil.copyProperties(customerAddParams, Customer.class);
        // save fills the generated id into customer, so the copy on the next line carries the id
        // the caller needs.
        save(customer);
        return BeanUtil.copyProperties(customer, CustomerResp.class);
    }

    @Override
    public CustomerResp edit(CustomerEditParams customerEditParams) {
        // Checking first turns an unknown id into the refusal message instead of an update that
        // changes zero rows.
        Assert.notNull(getById(customerEditParams.getId()), "客户不存在");
        // All fields are copied, so the name and phone in the body replace the stored ones.
        Customer customer = BeanUtil.copyProperties(customerEditParams, Customer.class);
        updateById(customer);
        return BeanUtil.copyProperties(customer, CustomerResp.class);
    }

    @Override
    public void delete(CustomerDeleteParams customerDeleteParams) {
        // An unknown id removes nothing and raises nothing.
        removeById(customerDeleteParams.getId());
    }

    @Override
    public CustomerDetailVO get(CustomerGetParams customerGetParams) {
        // A missing customer comes back as null data rather than an error.
        return BeanUtil.copyProperties(getById(customerGetParams.getId()), CustomerDetailVO.class);
    }

    @Override
    public PageInfo<CustomerVO> list(CustomerListParams customerListParams) {
        Page<Customer> page = new Page<>(customerListParams.getPageNum(), customerListParams.getPageSize());
        return PageInfo.of(lambdaQuery().orderByDesc(Customer::getId).page(page), CustomerVO.class);
    }

    @Override
    public PageInfo<CustomerVO> listByPhone(CustomerListByPhoneParams customerListByPhoneParams) {
        Page<Customer> page = new Page<>(customerListByPhoneParams.getPageNum(), customerListByPhoneParams.getPageSize());
        // like wraps the phone in wildcards, so a fragment such as 0987654 matches 10987654321.
        return PageInfo.of(lambdaQuery().like(Customer::getPhone, customerListByPhoneParams.getPhone())
                .orderByDesc(Customer::getId).page(page), CustomerVO.class);
    }
}
