/*
 * Supplies the JavaHandler for a work item. Its commandName parameter is used as a class name, and
 * the shared CommandFactory instantiates that class; factoryName and beanName are only logged.
 */
package com.seldevik.workitemhandlers;

import org.jbpm.process.workitem.handler.JavaHandler;
import org.kie.api.runtime.KieSession;
import org.kie.api.runtime.process.WorkItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandWorkItemHandler extends AbstractCommandWorkItemHandler  {

	private static Logger logger = LoggerFactory.getLogger(CommandWorkItemHandler.class);

	public CommandWorkItemHandler() {
		
	}

	public CommandWorkItemHandler(KieSession ksession) {
		super(ksession);
	}

	@Override
	public JavaHandler getJavaHandler(WorkItem workItem) {
		
		String commandName = (String) workItem.getParameter("commandName");
		String factoryName = (String) workItem.getParameter("factoryName");
		String beanName = (String) workItem.getParameter("beanName");
		
		logger.info("Command:: {}, {}, {}", commandName, factoryName, beanName );
		JavaHandler handler = null;
		// Any failure is logged and null is returned instead of being thrown, including a class
		// that is not a JavaHandler.
		try {
			handler = CommandFactory.getInstance().getJavaHandler( commandName );
		} catch (Exception e){
			logger.error("getJavaHandler()", e );
		}
		
		return handler;
	}
}
