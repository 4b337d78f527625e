/*
 * Manages sales. Add and edit share one path that refuses a reused invoice number before saving.
 * It also posts the vin to the vehicle service and refuses a vin that is unknown or already sold.
 * A vehicle counts as sold while any sale with its vin is valid. invalid clears that flag, and
 * resumeSale sets it again once isCanValid finds no other valid sale holding the vin. Refusals are
 * hutool Assert failures, which the exception handler turns into messages.
 */
package uml.tech.daprservicesales.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.daprservicesales.mapper.SaleMapper;
import uml.tech.daprservicesales.pojo.entity.Sale;
import uml.tech.daprservicesales.pojo.param.*;
import uml.tech.daprservicesales.pojo.response.*;
import uml.tech.daprservicesales.pojo.result.PageInfo;
import uml.tech.daprservicesales.service.ISaleService;

@Service
public class SaleServiceImpl extends ServiceImpl<SaleMapper, Sale> implements ISaleService {
    /**
     * Address the vin is posted to, injected from configuration.
     */
    @Value("${dapr.vehicle-url}")
    private String vehicleUrl;

    @Override
    public SaleResp add(SaleAddParams saleAddParams) {
        Sale sale = new Sale();
        // A new sale starts valid, so its vin counts as sold at once.
        sale.setValid(true);
        return checkAndSave(saleAddParams, sale);
    }

    @Override
    public SaleResp edit(SaleEditParams saleEditParams) {
        // Loading the stored row lets checkAndSave compare against its current invoice and vin and
        // keep its valid flag.
        Sale sale = getById(saleEditParams.getId());
        Assert.notNull(sale, "销售单不存在");
        return checkAndSave(saleEditParams, sale);
    }

    // checks a new or changed invoice number and vin
    private SaleResp checkAndSave(SaleAddParams saleAddParams, Sale sale) {
        // For an add the row's invoice is null, so the check always runs. For an edit it runs only
        // when the number changed, so a sale keeping its invoice is not refused for finding
        // itself.
        if (!saleAddParams.getInvoiceNo().equals(sale.getInvoiceNo())) {
            // This runs before the vin check, so a body breaking both rules reports the invoice.
            Assert.isNull(isExistInvoiceNo(BeanUtil.copyProperties(saleAddParams, IsExistInvoiceNoParams.class)), "发票号已存在");
        }
        // The same rule applies to the vin: an edit keeping its vin skips the remote call and the
        // sold check.
        if (!saleAddParams.getVin().equals(sale.getVin())) {
            checkAndGetVehicle(BeanUtil.copyProperties(saleAddParams, CheckAndGetVehicleParams.class));
        }
        // saleMode is skipped because the body holds the enum and the row an Integer; the next
        // line stores its number, e.g. 2 for LOAN. For an edit the body's id is copied too, so the
        // same row is targeted.
        BeanUtil.copyProperties(saleAddParams, sale, "saleMode");
        sale.setSaleMode(saleAddParams.getSaleMode().value);
        // A null id, as after an add, inserts and fills the id; an edit's id updates that row.
        saveOrUpdate(sale);
        return BeanUtil.copyProperties(sale, SaleResp.class);
    }

    @Override
    public void invalid(SaleInvalidParams saleInvalidParams) {
        // Sets the flag without loading the row, so an unknown id updates nothing and raises
        // nothing.
        lambdaUpdate().set(Sale::getValid, false).eq(Sale::getId, saleInvalidParams.getId()).update();
    }

    @Override
    public void resumeSale(SaleResumeParams saleResumeParams) {
        // The check must come first; setting the flag before it could leave two valid sales
        // sharing a vin.
        isCanValid(saleResumeParams);
        lambdaUpdate().set(Sale::getValid, true).eq(Sale::getId, saleResumeParams.getId()).update();
    }

    @Override
    public void isCanValid(SaleResumeParams saleResumeParams) {
        Sale sale = getById(saleResumeParams.getId());
        Assert.notNull(sale, "销售单不存在");
        // The sale itself is excluded, so only another valid sale with the same vin refuses.
        Assert.isFalse(lambdaQuery().eq(Sale::getVin, sale.getVin()).eq(Sale::getValid, true)
                .ne(Sale::getId, sale.getId()).exists(), "车辆已售出");
    }

    @Override
    public void delete(SaleDeleteParams saleDeleteParams) {
        // Deleting a valid sale frees its vin, since the sold checks look only at existing valid
        // rows.
        removeById(saleDeleteParams.getId());
    }

    @Override
    public SaleResp get(SaleGetParams saleGetParams) {
        return BeanUtil.copyProperties(getById(saleGetParams.getId()), SaleResp.class);
    }

    @Override
    public SaleResp isExistInvoiceNo(IsExistInvoiceNoParams isExistInvoiceNoParams) {
        // one expects at most one match; no match gives null, which the isNull in checkAndSave
        // requires.
        return BeanUtil.copyProperties(lambdaQuery().eq(Sale::getInvoiceNo, isExistInvoiceNoParams.getInvoiceNo()).one(), SaleResp.class);
    }

    @Override
    public VehicleSummaryResp checkAndGetVehicle(CheckAndGetVehicleParams checkAndGetVehicleParams) {
        // Sends the params as a JSON object such as {"vin":"..."} and reads the whole reply body
        // as text.
        String body = HttpUtil.post(vehicleUrl, JSONUtil.toJsonStr(checkAndGetVehicleParams));
        // Only the reply's data member is used; a reply without it gives null and the refusal
        // below.
        VehicleSummaryResp vehicle = JSONUtil.parseObj(body).getBean("data", VehicleSummaryResp.class);
        Assert.notNull(vehicle, "车辆不存在");
        // Uses the vin from the reply, not from the request.
        Assert.isFalse(lambdaQuery().eq(Sale::getVin, vehicle.getVin()).eq(Sale::getValid, true).exists(), "车辆已售出");
        return vehicle;
    }

    @Override
    public PageInfo<SaleResp> list(SaleListParams saleListParams) {
        Page<Sale> page = new Page<>(saleListParams.getPageNum(), saleListParams.getPageSize());
        // Sorted newest sale first, paged by the interceptor.
        return PageInfo.of(lambdaQuery().orderByDesc(Sale::getId).page(page), SaleResp.class);
    }
}
