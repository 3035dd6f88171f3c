package com.seldevik.workitemhandlers;

import org.drools.core.spi.ProcessContext;
import org.jbpm.process.workitem.handler.JavaHandler;
import org.kie.api.runtime.KieSession;
import org.kie.api.runtime.process.WorkItem;
import org.kie.api.runtime.process.WorkItemHandler;
import org.kie.api.runtime.process.WorkItemManager;

public abstract class AbstractCommandWorkItemHandler implements WorkItemHandler {

	private KieSession ksession;

	public AbstractCommandWorkItemHandler() {
	}

	public AbstractCommandWorkItemHandler(KieSession ksession) {
		this.ksession = ksession;
	}

	public abstract JavaHandler getJavaHandler(WorkItem workItem);

	/******************************************************************************
	 * Method:    executeWorkItem()
	 * Description: runs the command and completes the work item with its map
	 ******************************************************************************/
	@Override
	public void executeWorkItem(WorkItem workItem, WorkItemManager manager) {
		JavaHandler handler = getJavaHandler(workItem);
		if (handler == null) {
			manager.abortWorkItem(workItem.getId());
			return;
		}
		ProcessContext processContext = new ProcessContext(ksession);
		processContext.setProcessInstance(ksession.getProcessInstance(workItem.getProcessInstanceId()));
		manager.completeWorkItem(workItem.getId(), handler.execute(processContext));
	}

	@Override
	public void abortWorkItem(WorkItem workItem, WorkItemManager manager) {
		// a command runs to its end inside executeWorkItem: nothing to undo
	}
}
