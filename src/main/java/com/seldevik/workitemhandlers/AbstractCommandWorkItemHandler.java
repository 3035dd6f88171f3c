/*
 * Runs a command as a jBPM work item: a subclass picks a JavaHandler for each item, and
 * executeWorkItem aborts the item when none is picked, otherwise builds a ProcessContext bound to
 * the item's process instance, runs the handler and completes the item with the map it returns. A
 * session given to the constructor is used; otherwise one is looked up per item.
 */
package com.seldevik.workitemhandlers;

import org.drools.core.spi.ProcessContext;
import org.jbpm.process.workitem.handler.JavaHandler;
import org.kie.api.runtime.KieSession;
import org.kie.api.runtime.process.WorkItem;
import org.kie.api.runtime.process.WorkItemHandler;
import org.kie.api.runtime.process.WorkItemManager;
import org.kie.internal.runtime.manager.RuntimeManagerRegistry;
import org.kie.internal.runtime.manager.context.ProcessInstanceIdContext;

public abstract class AbstractCommandWorkItemHandler implements WorkItemHandler {

	private KieSession ksession;

	public AbstractCommandWorkItemHandler() {
	}

	public AbstractCommandWorkItemHandler(KieSession ksession) {
		this.ksession = ksession;
	}

	/**
	 * Return null to make executeWorkItem abort the item instead of running anything.
	 */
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
		// The cast reaches getDeploymentId, which the api WorkItem lacks; that deployment's
		// manager yields the engine for this process instance.
		KieSession session = ksession != null ? ksession : RuntimeManagerRegistry.get()
				.getManager(((org.drools.core.process.instance.WorkItem) workItem).getDeploymentId())
				.getRuntimeEngine(ProcessInstanceIdContext.get(workItem.getProcessInstanceId())).getKieSession();
		ProcessContext processContext = new ProcessContext(session);
		processContext.setProcessInstance(session.getProcessInstance(workItem.getProcessInstanceId()));
		// Keys of the returned map become work item results, which the node's out mappings copy
		// into process variables.
		manager.completeWorkItem(workItem.getId(), handler.execute(processContext));
	}

	@Override
	public void abortWorkItem(WorkItem workItem, WorkItemManager manager) {
		// a command runs to its end inside executeWorkItem: nothing to undo
	}
}
