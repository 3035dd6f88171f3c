/*
 * Builds an in-memory process of start, one Command work item and end, registers a
 * CommandWorkItemHandler bound to the new session, and starts it with applicationID set. Because
 * the handler completes the item within executeWorkItem, the instance it returns has usually run
 * to its end.
 */
package com.seldevik.workitemhandlers;

import java.util.Collections;

import org.drools.core.impl.InternalKnowledgeBase;
import org.drools.core.impl.KnowledgeBaseFactory;
import org.jbpm.process.core.datatype.impl.type.ObjectDataType;
import org.jbpm.ruleflow.core.RuleFlowProcessFactory;
import org.kie.api.runtime.KieSession;
import org.kie.api.runtime.process.WorkflowProcessInstance;

// does the host's part: a process with one "Command" task, as a jBPM deployment runs it
public class CommandProcessExample {

	public static WorkflowProcessInstance run(String applicationID, String commandName) {
		RuleFlowProcessFactory factory = RuleFlowProcessFactory.createProcess("command");
		// The command to run travels as the commandName work parameter; only the isSuccess result
		// is copied back into the process.
		factory.name("command").packageName("com.seldevik.workitemhandlers")
			.variable("applicationID", new ObjectDataType())
			.variable("isSuccess", new ObjectDataType())
			.startNode(1).done()
			.workItemNode(2).workName("Command").workParameter("commandName", commandName)
				.outMapping("isSuccess", "isSuccess").done()
			.endNode(3).done()
			.connection(1, 2).connection(2, 3);
		InternalKnowledgeBase kbase = KnowledgeBaseFactory.newKnowledgeBase();
		kbase.addProcess(factory.validate().getProcess());
		KieSession ksession = kbase.newKieSession();
		// Registration must come before startProcess, since the Command task is reached inside
		// that call.
		ksession.getWorkItemManager().registerWorkItemHandler("Command", new CommandWorkItemHandler(ksession));
		return (WorkflowProcessInstance) ksession.startProcess("command", Collections.singletonMap("applicationID", applicationID));
	}

	public static void main(String[] args) {
		// args[0] is required as the applicationID; the command class name defaults to
		// SyncCall3Command.
		WorkflowProcessInstance instance = run(args[0], args.length > 1 ? args[1] : SyncCall3Command.class.getName());
		System.out.println("state: " + instance.getState() + ", isSuccess: " + instance.getVariable("isSuccess"));
	}
}
