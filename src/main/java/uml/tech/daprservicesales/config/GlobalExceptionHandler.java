/*
 * Turns failures from controller calls into a Result body: bean-validation failures get code 400,
 * and refused service rules get code 500 with the Assert message.
 */
package uml.tech.daprservicesales.config;

import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

import uml.tech.daprservicesales.pojo.result.Result;

// broken service rules come as hutool Assert's IllegalArgumentException
@RestControllerAdvice
public class GlobalExceptionHandler {
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public Result<Object> invalid(MethodArgumentNotValidException e) {
        // Only the first field error is reported, so a body missing two required fields names just
        // one of them.
        return new Result<>().setCode(400).setMsg(e.getBindingResult().getFieldError().getDefaultMessage());
    }

    @ExceptionHandler(IllegalArgumentException.class)
    public Result<Object> refused(IllegalArgumentException e) {
        return new Result<>().setCode(500).setMsg(e.getMessage());
    }
}
