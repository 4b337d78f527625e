/*
 * Sale operations on top of the generic service. They cover writes guarded by invoice and vin
 * rules, the valid flag, lookups and the remote vehicle check.
 */
package uml.tech.daprservicesales.service;

import com.baomidou.mybatisplus.extension.service.IService;

import uml.tech.daprservicesales.pojo.entity.Sale;
import uml.tech.daprservicesales.pojo.param.*;
import uml.tech.daprservicesales.pojo.response.*;
import uml.tech.daprservicesales.pojo.result.PageInfo;

public interface ISaleService extends IService<Sale> {
    SaleResp add(SaleAddParams saleAddParams);

    SaleResp edit(SaleEditParams saleEditParams);

    void invalid(SaleInvalidParams saleInvalidParams);

    void resumeSale(SaleResumeParams saleResumeParams);

    /**
     * Returns nothing when the sale may be valid again and throws the refusal otherwise;
     * resumeSale calls it before setting the flag.
     */
    void isCanValid(SaleResumeParams saleResumeParams);

    void delete(SaleDeleteParams saleDeleteParams);

    SaleResp get(SaleGetParams saleGetParams);

    /**
     * Returns the sale holding this invoice number, or null when none does.
     */
    SaleResp isExistInvoiceNo(IsExistInvoiceNoParams isExistInvoiceNoParams);

    VehicleSummaryResp checkAndGetVehicle(CheckAndGetVehicleParams checkAndGetVehicleParams);

    PageInfo<SaleResp> list(SaleListParams saleListParams);
}
