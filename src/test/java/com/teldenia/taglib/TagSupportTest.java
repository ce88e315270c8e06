/*
 * Checks that TagSupport.getBean finds beans through the page's servlet context, looking first in
 * the Struts plug-in's web context and then in the root one, and throws when neither is set.
 */
package com.teldenia.taglib;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.StaticWebApplicationContext;
import org.springframework.web.struts.ContextLoaderPlugIn;

public class TagSupportTest {

	/**
	 * Subclass that lets the test call getBean through a package-level method.
	 */
	static class BeanTag extends TagSupport {
		Object find(String name) {
			return getBean(name);
		}
	}

	/**
	 * Each tag gets a fresh mock page context on the given servlet context, so it sees whatever
	 * attributes are set there at that moment.
	 */
	private static BeanTag tagOn(MockServletContext sc) {
		BeanTag tag = new BeanTag();
		tag.setPageContext(new MockPageContext(sc));
		return tag;
	}

	/**
	 * A refreshed static context holding one singleton, "greeting"; its value shows which context
	 * answered.
	 */
	private static WebApplicationContext context(String greeting) {
		StaticWebApplicationContext wac = new StaticWebApplicationContext();
		wac.getBeanFactory().registerSingleton("greeting", greeting);
		wac.refresh();
		return wac;
	}

	@Test
	public void beansComeFromTheWebContext() {
		MockServletContext sc = new MockServletContext();
		sc.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context("root"));
		assertEquals("root", tagOn(sc).find("greeting"));

		// the Struts plug-in's context is asked first
		sc.setAttribute(ContextLoaderPlugIn.SERVLET_CONTEXT_PREFIX, context("plugin"));
		assertEquals("plugin", tagOn(sc).find("greeting"));
	}

	/**
	 * With no web context stored in the servlet context, getBean throws IllegalStateException.
	 */
	@Test(expected = IllegalStateException.class)
	public void noContextIsRefused() {
		tagOn(new MockServletContext()).find("greeting");
	}
}
