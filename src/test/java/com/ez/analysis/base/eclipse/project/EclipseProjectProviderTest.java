/*
 * Tests EclipseProjectProvider against a live workspace that the example's start method sets up
 * once. The workspace holds one open project with three natures and one project that is created
 * but never opened. The tests check that only the open project is loaded and that the configurator
 * runs on it. They also check how the type and description follow from the natures, that a
 * canceled monitor yields nothing, that a null list throws, and that createInfo returns null for
 * closed projects and for input that is not a project.
 */
package com.ez.analysis.base.eclipse.project;

import static org.junit.Assert.*;

import com.ez.mainframe.model.ProjectInfo;
import com.ez.mainframe.model.ProjectType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.BeforeClass;
import org.junit.Test;

public class EclipseProjectProviderTest {
	static IProject open, closed;
	final EclipseProjectProvider provider = new EclipseProjectProvider();

	@BeforeClass
	public static void setUp() throws Exception {
		open = EclipseProjectProviderExample.start().getRoot().getProject("open");
		open.create(null);
		open.open(null);
		IProjectDescription d = open.getDescription();
		d.setNatureIds(new String[] {ProjectType.c.getNature(), ProjectType.jdt.getNature(), "my.nature"});
		// AVOID_NATURE_CONFIG stores the ids without running nature configuration, so an unknown
		// id like my.nature is still kept.
		open.setDescription(d, IResource.AVOID_NATURE_CONFIG, null);
		closed = open.getWorkspace().getRoot().getProject("closed");
		closed.create(null);
	}

	@Test
	public void loadProjects() {
		List<ProjectInfo> list = new ArrayList<>();
		// Appending "!" shows that the configurator runs after the provider has set the name.
		provider.loadProjects(list, pi -> pi.setName(pi.getName() + "!"), null);
		assertEquals(1, list.size());
		ProjectInfo pi = list.get(0);
		assertSame(open, pi.getPrj());
		assertEquals("open!", pi.getName());
		// With both C and JDT natures present, the expected type is jdt.
		assertEquals(ProjectType.jdt, pi.getType());
		assertEquals(ProjectType.c.getNature() + ", Java, my.nature", pi.getDescription());
		assertTrue(pi.isEclipse());
	}

	@Test
	public void loadProjectsCanceledOrWithoutList() {
		List<ProjectInfo> list = new ArrayList<>();
		// The double-brace subclass cancels the monitor before the call.
		provider.loadProjects(list, null, new NullProgressMonitor() {{setCanceled(true);}});
		assertTrue(list.isEmpty());
		try {
			provider.loadProjects(null, null, null);
			fail();
		} catch(IllegalStateException e) {
			assertEquals("No list was given to load the projects into.", e.getMessage());
		}
	}

	@Test
	public void createInfo() {
		assertEquals("open", provider.createInfo(open, null).getName());
		// A closed project gives null rather than a partial info.
		assertNull(provider.createInfo(closed, null));
		assertNull(provider.createInfo("open", null));
	}
}
