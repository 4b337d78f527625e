/*
 * Exposes customer operations as POST endpoints under "customer". Each takes a JSON body checked
 * by @Validated, hands it to one ICustomerService method, and wraps the outcome in a Result.
 * Bodies that fail validation are rejected during argument binding, so the service is not called
 * for them. Spring supplies the service through the constructor, and it is the only state the
 * controller holds.
 */
package uml.tech.daprservicesales.controller;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.daprservicesales.pojo.param.CustomerAddParams;
import uml.tech.daprservicesales.pojo.param.CustomerDeleteParams;
import uml.tech.daprservicesales.pojo.param.CustomerEditParams;
import uml.tech.daprservicesales.pojo.param.CustomerGetParams;
import uml.tech.daprservicesales.pojo.param.CustomerListByPhoneParams;
import uml.tech.daprservicesales.pojo.param.CustomerListParams;
import uml.tech.daprservicesales.pojo.response.CustomerResp;
import uml.tech.daprservicesales.pojo.result.CustomerDetailVO;
import uml.tech.daprservicesales.pojo.result.CustomerVO;
import uml.tech.daprservicesales.pojo.result.PageInfo;
import uml.tech.daprservicesales.pojo.result.Result;
import uml.tech.daprservicesales.service.ICustomerService;

/**
 * <p>
 * 客户表 前端控制器
 * </p>
 */
@RestController
@CrossOrigin
@RequestMapping("customer")
public class CustomerController {
    /**
     * Final and assigned only in the constructor, so every request on this controller goes to the
     * one service Spring injected.
     */
    private final ICustomerService customerService;

    public CustomerController(ICustomerService customerService) {
        this.customerService = customerService;
    }

    /**
     * The CustomerResp produced by the service becomes the Result data unchanged.
     */
    @PostMapping("add")
    public Result<CustomerResp> add(@Validated @RequestBody CustomerAddParams customerAddParams) {
        CustomerResp customerResp = customerService.add(customerAddParams);
        return new Result<CustomerResp>().setData(customerResp);
    }

    @PostMapping("edit")
    public Result<CustomerResp> edit(@Validated @RequestBody CustomerEditParams customerEditParams) {
        CustomerResp customerResp = customerService.edit(customerEditParams);
        return new Result<CustomerResp>().setData(customerResp);
    }

    /**
     * The service call returns nothing here, so the reply is an empty Result and a failed delete
     * shows only as an exception; the CustomerResp type parameter is never filled.
     */
    @PostMapping("del")
    public Result<CustomerResp> delete(@Validated @RequestBody CustomerDeleteParams customerDeleteParams) {
        customerService.delete(customerDeleteParams);
        return new Result<>();
    }

    /**
     * Delegates to the service's get method and returns a CustomerDetailVO, a different type from
     * the CustomerResp that add and edit return.
     */
    @PostMapping("getDetails")
    public Result<CustomerDetailVO> getDetails(@Validated @RequestBody CustomerGetParams customerGetParams) {
        CustomerDetailVO customerDetailVO = customerService.get(customerGetParams);
        return new Result<CustomerDetailVO>().setData(customerDetailVO);
    }

    /**
     * Both list endpoints return a page of CustomerVO; they differ only in the parameter type and
     * the service method they call.
     */
    @PostMapping("list")
    public Result<PageInfo<CustomerVO>> list(@Validated @RequestBody CustomerListParams customerListParams) {
        PageInfo<CustomerVO> list = customerService.list(customerListParams);
        return new Result<PageInfo<CustomerVO>>().setData(list);
    }

    @PostMapping("listByPhone")
    public Result<PageInfo<CustomerVO>> listByPhone(@Validated @RequestBody CustomerListByPhoneParams customerListByPhoneParams) {
        PageInfo<CustomerVO> list = customerService.listByPhone(customerListByPhoneParams);
        return new Result<PageInfo<CustomerVO>>().setData(list);
    }
}
