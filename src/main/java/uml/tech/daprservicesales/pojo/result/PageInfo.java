/*
 * Page sent to callers: the total across all pages and this page's rows.
 */
package uml.tech.daprservicesales.pojo.result;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PageInfo<T> {
    private long total;
    private List<T> rows;

    /**
     * Copies each record into type by matching property names.
     */
    public static <T> PageInfo<T> of(IPage<?> page, Class<T> type) {
        return new PageInfo<>(page.getTotal(), BeanUtil.copyToList(page.getRecords(), type));
    }
}
