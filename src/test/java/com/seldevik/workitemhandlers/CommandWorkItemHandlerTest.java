/*
 * Runs the example process once per test and checks the final state and the isSuccess variable it
 * maps back.
 */
package com.seldevik.workitemhandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.kie.api.runtime.process.ProcessInstance;
import org.kie.api.runtime.process.WorkflowProcessInstance;

public class CommandWorkItemHandlerTest {

	@Test
	public void commandAnswerFlowsBackIntoTheProcess() {
		WorkflowProcessInstance instance = CommandProcessExample.run("APP-1", SyncCall3Command.class.getName());
		assertEquals(ProcessInstance.STATE_COMPLETED, instance.getState());
		// SyncCall3Command is expected to answer false for APP-1.
		assertEquals(false, instance.getVariable("isSuccess"));
	}

	@Test
	public void unknownCommandAbortsTheWorkItem() {
		WorkflowProcessInstance instance = CommandProcessExample.run("APP-1", "com.seldevik.workitemhandlers.NoSuchCommand");
		assertEquals(ProcessInstance.STATE_COMPLETED, instance.getState());
		// With no such class nothing is mapped back, so isSuccess stays null while the process
		// still reaches its end.
		assertNull(instance.getVariable("isSuccess"));
	}
}
