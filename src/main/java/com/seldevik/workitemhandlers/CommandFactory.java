/*
 * Creates JavaHandler instances by reflection from a class name, through one shared factory
 * obtained from getInstance. getJavaHandler loads the class, creates an instance, logs it and
 * returns it.
 */
package com.seldevik.workitemhandlers;

import org.jbpm.process.workitem.handler.JavaHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandFactory {

    private static Logger logger = LoggerFactory.getLogger(CommandFactory.class);
    
    /**
     * Created when the class is initialized; the private constructor keeps it the only instance.
     */
    private final static CommandFactory _commandFactory = new CommandFactory();

    
    /******************************************************************************
     * Method:    getInstance()
     * Description:
     ******************************************************************************/
    public final static CommandFactory getInstance()
    {
        return _commandFactory;
    }

    /********************************************************************************
     * Method:       CommandFactory()
     * Description:  Constructor
     ********************************************************************************/
    private CommandFactory()
    {
    }

   
    public JavaHandler getJavaHandler ( String className ) 
                             throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
    logger.info("CommandFactory::" + className);
    // The cast is unchecked, so a class that is not a JavaHandler fails only when the new instance
    // is assigned below, with an undeclared ClassCastException.
    @SuppressWarnings("unchecked")
	Class<JavaHandler> c = (Class<JavaHandler>) Class.forName( className );
    
    // Requires an accessible no-argument constructor.
    JavaHandler handler = c.newInstance();
    logger.info(handler.toString());
    
     return handler;
     
    }
}
