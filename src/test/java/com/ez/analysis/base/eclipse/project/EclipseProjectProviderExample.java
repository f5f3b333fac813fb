/*
 * Command-line demo that boots an OSGi framework through Atomos with a fresh temporary workspace.
 * It imports each folder argument as an existing Eclipse project by reading that folder's .project
 * file. It then runs EclipseProjectProvider over the workspace and prints each project's name,
 * type and description, separated by tabs.
 */
package com.ez.analysis.base.eclipse.project;

import com.ez.mainframe.model.ProjectInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.felix.atomos.Atomos;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;

public class EclipseProjectProviderExample {
	// Starts every bundle on the class path in an OSGi framework with a new workspace.
	public static IWorkspace start() throws Exception {
		// A new temporary directory on each run keeps framework storage and the workspace apart
		// from earlier runs.
		Path dir = Files.createTempDirectory("eclipse");
		Atomos.newAtomos().newFramework(Map.of("org.osgi.framework.storage", dir.resolve("osgi").toString(),
				"osgi.instance.area", dir.resolve("workspace").toString())).start();
		return ResourcesPlugin.getWorkspace();
	}

	public static void main(String... folders) throws Exception {
		IWorkspace workspace = start();
		for(String f : folders) {
			IProjectDescription d = workspace.loadProjectDescription(IPath.fromOSString(f).append(".project"));
			IProject p = workspace.getRoot().getProject(d.getName());
			// Creating the project from the loaded description keeps its location on the given
			// folder rather than under the workspace.
			p.create(d, null);
			// The provider's test shows that only open projects are reported, so each one is
			// opened here.
			p.open(null);
		}
		List<ProjectInfo> list = new ArrayList<>();
		new EclipseProjectProvider().loadProjects(list, null, new NullProgressMonitor());
		for(ProjectInfo pi : list) System.out.println(pi.getName() + "\t" + pi.getType() + "\t" + pi.getDescription());
		// System.exit ends the JVM even though the started framework is never stopped.
		System.exit(0);
	}
}
