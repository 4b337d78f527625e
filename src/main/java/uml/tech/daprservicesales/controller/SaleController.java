/*
 * Exposes sale operations as POST endpoints under "sale". Each validates its JSON body, calls one
 * ISaleService method and wraps the outcome in a Result. The invalid, valid, isCanValid and del
 * endpoints keep no service result and reply with an empty Result, so their outcome reaches the
 * caller only as success or an exception from the service. valid and isCanValid take the same
 * SaleResumeParams, so a client can run the check and then the restore with one body.
 */
package uml.tech.daprservicesales.controller;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import uml.tech.daprservicesales.pojo.param.CheckAndGetVehicleParams;
import uml.tech.daprservicesales.pojo.param.IsExistInvoiceNoParams;
import uml.tech.daprservicesales.pojo.param.SaleAddParams;
import uml.tech.daprservicesales.pojo.param.SaleDeleteParams;
import uml.tech.daprservicesales.pojo.param.SaleEditParams;
import uml.tech.daprservicesales.pojo.param.SaleGetParams;
import uml.tech.daprservicesales.pojo.param.SaleInvalidParams;
import uml.tech.daprservicesales.pojo.param.SaleListParams;
import uml.tech.daprservicesales.pojo.param.SaleResumeParams;
import uml.tech.daprservicesales.pojo.response.SaleResp;
import uml.tech.daprservicesales.pojo.response.VehicleSummaryResp;
import uml.tech.daprservicesales.pojo.result.PageInfo;
import uml.tech.daprservicesales.pojo.result.Result;
import uml.tech.daprservicesales.service.ISaleService;

/**
 * <p>
 * 销售表 前端控制器
 * </p>
 */
@RestController
@CrossOrigin
@RequestMapping("sale")
public class SaleController {

    /**
     * Final and set only by the constructor, so all endpoints share the one injected service.
     */
    private final ISaleService saleService;

    public SaleController(ISaleService saleService) {
        this.saleService = saleService;
    }

    @PostMapping("add")
    public Result<SaleResp> add(@Validated @RequestBody SaleAddParams saleAddParams) {
        SaleResp saleResp = saleService.add(saleAddParams);
        return new Result<SaleResp>().setData(saleResp);
    }

    @PostMapping("edit")
    public Result<SaleResp> edit(@Validated @RequestBody SaleEditParams saleEditParams) {
        SaleResp saleResp = saleService.edit(saleEditParams);
        return new Result<SaleResp>().setData(saleResp);
    }

    /**
     * Returns an empty Result; the SaleResp type parameter is never filled.
     */
    @PostMapping("invalid")
    public Result<SaleResp> invalid(@Validated @RequestBody SaleInvalidParams saleInvalidParams) {
        saleService.invalid(saleInvalidParams);
        return new Result<>();
    }

    /**
     * The "valid" path is served by the service's resumeSale method, not by a method named valid.
     */
    @PostMapping("valid")
    public Result<SaleResp> valid(@Validated @RequestBody SaleResumeParams saleResumeParams) {
        saleService.resumeSale(saleResumeParams);
        return new Result<>();
    }

    /**
     * Any value the service returns is discarded, so a normal reply means only that the check
     * raised no exception.
     */
    @PostMapping("isCanValid")
    public Result<Object> isCanValid(@Validated @RequestBody SaleResumeParams saleResumeParams) {
        saleService.isCanValid(saleResumeParams);
        return new Result<>();
    }

    @PostMapping("del")
    public Result<SaleResp> delete(@Validated @RequestBody SaleDeleteParams saleDeleteParams) {
        saleService.delete(saleDeleteParams);
        return new Result<>();
    }

    @PostMapping("getDetails")
    public Result<SaleResp> getDetails(@Validated @RequestBody SaleGetParams saleGetParams) {
        SaleResp saleResp = saleService.get(saleGetParams);
        return new Result<SaleResp>().setData(saleResp);
    }

    /**
     * The SaleResp found by the service for the given invoice number is returned as the Result
     * data.
     */
    @PostMapping("isExistInvoiceNo")
    public Result<SaleResp> isExistInvoiceNo(@Validated @RequestBody IsExistInvoiceNoParams isExistInvoiceNoParams) {
        SaleResp saleResp = saleService.isExistInvoiceNo(isExistInvoiceNoParams);
        return new Result<SaleResp>().setData(saleResp);
    }

    /**
     * The only endpoint that returns vehicle data instead of sale data; the service's result is
     * wrapped as is.
     */
    @PostMapping("checkAndGetVehicle")
    public Result<VehicleSummaryResp> checkAndGetVehicle(@Validated @RequestBody CheckAndGetVehicleParams checkAndGetVehicleParams) {
        VehicleSummaryResp vehicleSummaryResp = saleService.checkAndGetVehicle(checkAndGetVehicleParams);
        return new Result<VehicleSummaryResp>().setData(vehicleSummaryResp);
    }

    /**
     * Returns one page of SaleResp built by the service from the filter and paging fields in the
     * body.
     */
    @PostMapping("list")
    public Result<PageInfo<SaleResp>> list(@Validated @RequestBody SaleListParams saleListParams) {
        PageInfo<SaleResp> list = saleService.list(saleListParams);
        return new Result<PageInfo<SaleResp>>().setData(list);
    }
}
