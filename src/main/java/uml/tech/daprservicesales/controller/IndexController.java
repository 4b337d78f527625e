/*
 * Serves a GET on the root path by naming the view "debug-all.html", so the page actually sent
 * depends on how Spring resolves that view name.
 */
package uml.tech.daprservicesales.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@CrossOrigin
@RequestMapping("")
public class IndexController {
    @GetMapping("")
    public ModelAndView index(){
        return new ModelAndView("debug-all.html");
    }
}
