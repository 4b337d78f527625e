/*
 * Boots the sales service, registers the mapper interfaces in the mapper package as MyBatis beans,
 * and adds the paging interceptor that every paged list query uses.
 */
package uml.tech.daprservicesales;

import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
@MapperScan("uml.tech.daprservicesales.mapper")
public class DaprServiceSalesApplication {
    public static void main(String[] args) {
        SpringApplication.run(DaprServiceSalesApplication.class, args);
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Turns the Page passed to page() into a MySQL limit clause plus a count query; the totals
        // in PageInfo come from that count.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.MYSQL));
        return interceptor;
    }
}
