/*
 * Builds ProjectInfo records for workspace projects, either for every project through loadProjects
 * or for one project through createInfo. Both paths go through createProjectInfo, which reads a
 * project's nature ids, joins their labels into a description and picks a ProjectType from them
 * using the searchOrder table. An optional ProjectInfoConfigurator can adjust each record before
 * it is returned.
 */
package com.ez.analysis.base.eclipse.project;

import com.ez.analysis.base.internal.Messages;
import com.ez.analysis.base.project.ProjectInfoConfigurator;
import com.ez.analysis.base.project.ProjectProvider;
import com.ez.internal.model.MFProjListChangedListener;
import com.ez.mainframe.model.ProjectInfo;
import com.ez.mainframe.model.ProjectType;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNatureDescriptor;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

public class EclipseProjectProvider implements ProjectProvider {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5737-B16\n\ufffd\ufffd Copyright Example Corp. 2003, 2019.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
	
	/**
	 * Each nature id is checked against these types in this order, and the first type whose nature
	 * matches is chosen. If a later nature of the same project also matches, it replaces the
	 * earlier choice.
	 */
	private ProjectType[] searchOrder = {
			ProjectType.abap,
			ProjectType.nw,
			
			ProjectType.c,
			ProjectType.csharp,
			ProjectType.java,
			ProjectType.jdt
	};
	
	@Override
	public void loadProjects(List<ProjectInfo> projects, ProjectInfoConfigurator pic, IProgressMonitor pMonitor) {
		// A null list is rejected up front, because results are reported only by adding to it.
		if(projects == null) {
			throw new IllegalStateException(Messages.getString(EclipseProjectProvider.class, "noInput.exception")); //$NON-NLS-1$
		}
		
		SubMonitor monitor = SubMonitor.convert(pMonitor);
		monitor.subTask(Messages.getString(EclipseProjectProvider.class, "loadingProjects.subtask")); //$NON-NLS-1$
		
		IProject[] prjs = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		if(prjs != null) {
			monitor.setWorkRemaining(prjs.length);
			for(IProject p : prjs) {
				// On cancel the list keeps whatever projects were added so far.
				if(monitor.isCanceled()) return;
				ProjectInfo pi = createProjectInfo(p, pic);
				if(pi != null) {
					projects.add(pi);
					monitor.worked(1);
				}
			}
		}
	}

	/**
	 * Returns null for a project that is not accessible, such as a closed one, so callers must
	 * skip null results.
	 */
	private ProjectInfo createProjectInfo(IProject p, ProjectInfoConfigurator pic) {
		ProjectInfo pi = null;
		
		if(p.isAccessible()) {
			ProjectType pt = ProjectType.other;
			
			StringBuilder sb = new StringBuilder();
			String[] natureIds = null;
			try {natureIds = p.getDescription().getNatureIds();} catch (CoreException e) {/* no description: treated as having no natures */}
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			if(natureIds != null) {
				for(String nid : natureIds) {
					// The separator goes before every label but the first, so natures A and B give
					// the description "A, B".
					if(sb.length() != 0) sb.append(", ");
					IProjectNatureDescriptor ndescriptor = workspace.getNatureDescriptor(nid);
					String natureLabel = (ndescriptor == null) ? "" : ndescriptor.getLabel();
					// Falls back to the raw nature id when there is no descriptor or its label is
					// empty.
					sb.append( natureLabel.isEmpty() ? nid : natureLabel );
					
					for(ProjectType t : searchOrder) {
						if(t.getNature().equals(nid)) {
							pt = t;
							break;
						}
					}
				}
			}
			
			pi = new ProjectInfo();
			pi.setPrj(p);
			pi.setType(pt);
			pi.setEclipse(true);
			pi.setName(p.getName());
			pi.setDescription(sb.toString());
			if(pic != null) pic.configure(pi);
		}
		return pi;
	}

	@Override
	public ProjectInfo createInfo(Object input, ProjectInfoConfigurator pic) {
		return (input instanceof IProject) ? createProjectInfo((IProject)input, pic) : null;
	}

	@Override
	public void addListener(MFProjListChangedListener listChangedListener) {
	}

	@Override
	public void identityChanged() {
	}

}
