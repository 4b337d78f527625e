/*
 * Wraps every method of the classes in the controller package in an around advice that writes
 * three debug lines per call: all request headers, then the called signature with its arguments as
 * JSON, then the returned value as JSON. Each line starts with the traceparent header so entries
 * from one request can be grouped. The advice reads the current request from RequestContextHolder,
 * so it needs a servlet request bound to the calling thread.
 */
package uml.tech.daprservicesales.config;

import cn.hutool.json.JSONConfig;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@Aspect
public class ServiceLogAspect {
    Log log = LogFactory.get();
    /**
     * Used only when serializing the return value, so Date fields in responses print as
     * "yyyy-MM-dd HH:mm:ss"; the arguments use default settings.
     */
    JSONConfig jsonConfig = JSONConfig.create().setDateFormat("yyyy-MM-dd HH:mm:ss");

    @Around("execution(* uml.tech.daprservicesales.controller.*.*(..))")
    public Object around(ProceedingJoinPoint proceedingJoinPoint) throws Throwable {
        // getRequestAttributes yields null when no request is bound to this thread, so this advice
        // depends on running inside web request handling.
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();
        JSONObject headers = new JSONObject();
        Enumeration<String> headerNames = request.getHeaderNames();
        // Each name is stored with the single value getHeader returns, so a header sent twice
        // keeps only one of its values.
        while (headerNames.hasMoreElements()) {
            String key = headerNames.nextElement();
            String value = request.getHeader(key);
            headers.set(key, value);
        }
        log.debug("{} {}", headers.getStr("traceparent"), headers.toString());
        Object[] args = proceedingJoinPoint.getArgs();
        log.debug("{} 调用 {} 参数 {}", headers.getStr("traceparent"), proceedingJoinPoint.getSignature().toString(), JSONUtil.toJsonStr(args));
        // The logged array is passed on unchanged; if the controller throws, the exception
        // propagates and the return line is never logged.
        Object proceed = proceedingJoinPoint.proceed(args);
        log.debug("{} 返回 {}", headers.getStr("traceparent"), JSONUtil.toJsonStr(proceed, jsonConfig));
        return proceed;
    }
}
