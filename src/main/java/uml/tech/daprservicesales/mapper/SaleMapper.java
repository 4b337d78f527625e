/*
 * MyBatis-Plus CRUD mapper for Sale rows, used by SaleServiceImpl.
 */
package uml.tech.daprservicesales.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import uml.tech.daprservicesales.pojo.entity.Sale;

public interface SaleMapper extends BaseMapper<Sale> {
}
