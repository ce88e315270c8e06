/*
 * Base for JSP body tags that look up Spring beans by name. The application context is found on
 * first use and cached in the tag instance. It comes from the servlet context attribute named by
 * ContextLoaderPlugIn.SERVLET_CONTEXT_PREFIX, or else from the root web application context.
 */
package com.teldenia.taglib;

import javax.servlet.ServletContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.struts.ContextLoaderPlugIn;

public abstract class TagSupport extends BodyTagSupport {
	private static Log log = LogFactory.getLog("com.xinzi.taglib.TagSupport");

	private WebApplicationContext ctx = null;

	protected Object getBean(String name) {
		return this.getWebApplicationContext().getBean(name);
	}

	protected WebApplicationContext getWebApplicationContext() {
		if (ctx == null)
			ctx = initWebApplicationContext();
		// Hit only when initWebApplicationContext, possibly overridden, returns null. The default
		// version throws from getRequiredWebApplicationContext when no root context exists.
		if (ctx == null)
			throw new IllegalStateException(
					"No WebApplicationContext found: no ContextLoaderListener registered?");
		return ctx;
	}
	
	protected WebApplicationContext initWebApplicationContext() throws IllegalStateException {

		ServletContext sc = pageContext.getServletContext();
		WebApplicationContext wac = (WebApplicationContext) sc
				.getAttribute(ContextLoaderPlugIn.SERVLET_CONTEXT_PREFIX);
			if (wac == null) {
				wac = WebApplicationContextUtils.getRequiredWebApplicationContext(sc);
			}
		return wac;
	}
}
