/*
 * Drives the service end to end through MockMvc with JSON bodies, checking stored results and the
 * refusal message each rule produces. Helpers build requests, read the new row's id from a
 * response and create customers or sales. Every sale names customer 1 and the LOAN mode. Sale
 * tests rely on the vehicle stub knowing VIN and VIN2 and returning no vehicle for UNKNOWN.
 */
package uml.tech.daprservicesales;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.transaction.annotation.Transactional;

import uml.tech.daprservicesales.pojo.result.PageInfo;
import uml.tech.daprservicesales.service.ICustomerService;
import uml.tech.daprservicesales.service.ISaleService;
import uml.tech.daprservicesales.util.ResultUtil;

// needs the database of application.yml and stubs/vehicle_service.py; each test is rolled back
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
@ExtendWith(OutputCaptureExtension.class)
class DaprServiceSalesApplicationTests {
    /**
     * Two vins the stub knows; using both keeps the sold check from refusing a test's second sale.
     */
    static final String VIN = "LSVAU2180N2000001", VIN2 = "LFV3A23C0N3000002";
    @Autowired
    MockMvc mvc;
    @Autowired
    ICustomerService customerService;
    @Autowired
    ISaleService saleService;

    @BeforeEach
    void noSales() {
        // A null wrapper removes every sale, so totals and sold checks see only this test's sales;
        // customers are not cleared.
        saleService.remove(null);
    }

    // the JSON is written with ' for "
    ResultActions post(String route, String json) throws Exception {
        // A body such as {'id':5} is sent as {"id":5}.
        return mvc.perform(MockMvcRequestBuilders.post("/" + route).contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"')));
    }

    ResultActions post(String route, long id) throws Exception {
        // Builds the id-only body that the get, delete and status routes take.
        return post(route, "{'id':" + id + "}");
    }

    ResultMatcher data(String path, Object value) {
        // path is appended to $.data, so an empty path compares the whole data, e.g. to null for a
        // missing row.
        return jsonPath("$.data" + path).value(value);
    }

    ResultMatcher msg(String msg) {
        return jsonPath("$.msg").value(msg);
    }

    long id(ResultActions result) throws Exception {
        // JsonPath may give an Integer or a Long, so the value is read as a Number.
        return ((Number) JsonPath.read(result.andReturn().getResponse().getContentAsString(), "$.data.id")).longValue();
    }

    long customer(String phone) throws Exception {
        // Returns the new customer's id, which the service copies back after save.
        return id(post("customer/add", "{'name':'张三','phone':'" + phone + "'}"));
    }

    ResultActions sale(String vin, String invoiceNo) throws Exception {
        // No customer with id 1 has to exist, because the sale path does not check it.
        return post("sale/add", "{'customerId':1,'vin':'" + vin + "','invoiceNo':'" + invoiceNo + "','saleMode':'LOAN'}");
    }

    @Test
    void indexShowsDebugPageAndLogsRequest(CapturedOutput output) throws Exception {
        // Expects the root to forward to the debug page and the log to show the traceparent value
        // for the request, the handler call and the return.
        mvc.perform(MockMvcRequestBuilders.get("/").header("traceparent", "00-trace-01")).andExpect(forwardedUrl("debug-all.html"));
        assertThat(output).contains("00-trace-01 {").contains("00-trace-01 调用 ModelAndView").contains("00-trace-01 返回");
    }

    @Test
    void hasData() {
        // Null and an empty page count as no data, while one row counts as data.
        assertThat(ResultUtil.hasData(null)).isFalse();
        assertThat(ResultUtil.hasData(new PageInfo<>(0, List.of()))).isFalse();
        assertThat(ResultUtil.hasData(new PageInfo<>(1, List.of(1)))).isTrue();
    }

    @Test
    void customerAddGetDeleteAndMissingField() throws Exception {
        long id = customer("13800000001");
        post("customer/getDetails", id).andExpect(data(".phone", "13800000001"));
        post("customer/del", id);
        // After deletion the read gives null data, not an error.
        post("customer/getDetails", id).andExpect(data("", null));
        // An empty body fails validation, so the reply is 400 with the id field's message.
        post("customer/del", "{}").andExpect(jsonPath("$.code").value(400)).andExpect(msg("客户id不能为空"));
    }

    @Test
    void customerEdit() throws Exception {
        long id = customer("13800000001");
        post("customer/edit", "{'id':" + id + ",'name':'李四','phone':'1'}").andExpect(data(".name", "李四"));
        // An unknown id is refused before any update.
        post("customer/edit", "{'id':-1,'name':'李四','phone':'1'}").andExpect(msg("客户不存在"));
    }

    @Test
    void customerListAndListByPhone() throws Exception {
        customer("13800000001");
        long id = customer("10987654321");
        // With page size 1 and newest first, the only row is the second customer, while total
        // counts all customers.
        post("customer/list", "{'pageSize':1}").andExpect(data(".total", customerService.count())).andExpect(data(".rows[0].id", id));
        // The fragment occurs only in the second number, so there is one match.
        post("customer/listByPhone", "{'phone':'0987654'}").andExpect(data(".total", 1)).andExpect(data(".rows[0].id", id));
    }

    @Test
    void saleAddStoresLoanAsTwoAndLists() throws Exception {
        sale(VIN, "INV-1");
        // New sales are valid at once.
        long id = id(sale(VIN2, "INV-2").andExpect(data(".valid", true)));
        // LOAN is stored as its number 2.
        post("sale/getDetails", id).andExpect(data(".saleMode", 2));
        // Total 2 holds because setup cleared all sales; the newest, the second sale, fills the
        // one-row page.
        post("sale/list", "{'pageSize':1}").andExpect(data(".total", 2)).andExpect(data(".rows[0].id", id));
    }

    @Test
    void saleAddRefusals() throws Exception {
        sale(VIN, "INV-1");
        // The invoice check runs before the vin check, so the reused invoice is reported.
        sale(VIN2, "INV-1").andExpect(msg("发票号已存在"));
        // The stub gives no vehicle for this vin.
        sale("UNKNOWN", "INV-2").andExpect(msg("车辆不存在"));
        // VIN already has a valid sale from the first add.
        sale(VIN, "INV-2").andExpect(msg("车辆已售出"));
    }

    @Test
    void saleEdit() throws Exception {
        long id = id(sale(VIN, "INV-1"));
        String edit = "{'customerId':1,'vin':'" + VIN2 + "','invoiceNo':'INV-2','saleMode':'ALL_CASH','id':";
        // Both the vin and the invoice changed, so both checks run; ALL_CASH is stored as 1.
        post("sale/edit", edit + id + "}").andExpect(data(".vin", VIN2)).andExpect(data(".saleMode", 1));
        post("sale/edit", edit + "-1}").andExpect(msg("销售单不存在"));
    }

    @Test
    void saleInvalidAndValid() throws Exception {
        long id = id(sale(VIN, "INV-1"));
        post("sale/invalid", id);
        post("sale/getDetails", id).andExpect(data(".valid", false));
        post("sale/valid", id);
        post("sale/getDetails", id).andExpect(data(".valid", true));
        // No other valid sale holds the vin, so the check passes with no message.
        post("sale/isCanValid", id).andExpect(msg(null));
    }

    @Test
    void isCanValidRefusedAfterAnotherSaleTookTheVin() throws Exception {
        long id = id(sale(VIN, "INV-1"));
        post("sale/invalid", id);
        // The old sale is invalid, so a new sale of the same vin is allowed.
        sale(VIN, "INV-2").andExpect(data(".valid", true));
        // Another valid sale now holds the vin, so both the check and the resume are refused.
        post("sale/isCanValid", id).andExpect(msg("车辆已售出"));
        post("sale/valid", id).andExpect(msg("车辆已售出"));
    }

    @Test
    void saleDeleteAndIsExistInvoiceNo() throws Exception {
        long id = id(sale(VIN, "INV-1"));
        post("sale/isExistInvoiceNo", "{'invoiceNo':'INV-1'}").andExpect(data(".id", id));
        post("sale/del", id);
        // Once the sale is deleted, the invoice lookup gives null data.
        post("sale/isExistInvoiceNo", "{'invoiceNo':'INV-1'}").andExpect(data("", null));
    }

    @Test
    void checkAndGetVehicle() throws Exception {
        // The brand comes from the stub's reply for VIN.
        post("sale/checkAndGetVehicle", "{'vin':'" + VIN + "'}").andExpect(data(".brand", "Volkswagen"));
    }
}
