/*
 * A JavaHandler that reads the applicationID process variable, logs it and returns a one-entry
 * result map.
 */
package com.seldevik.workitemhandlers;

import java.util.HashMap;
import java.util.Map;

import org.jbpm.process.workitem.handler.JavaHandler;
import org.kie.api.runtime.process.ProcessContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncCall3Command implements JavaHandler
{
	private static Logger logger = LoggerFactory.getLogger(SyncCall3Command.class);
	
	@Override
	public  Map<String, Object> execute(ProcessContext processContext) 
	{
		Map<String, Object> map = new HashMap<>();
		
		Object applicationID = processContext.getVariable("applicationID");
		logger.info("execute()::" + applicationID );
						
		// The flag is always false, whatever applicationID holds, null included.
		map.put("isSuccess", false);
		return map;
	}
	
	/**
	 * Returns the class name, which CommandFactory logs after creating an instance.
	 */
	@Override
	public String toString () {   return getClass().getName(); }

}
