/*
 * Contract for a source of projects: it loads them into a caller-supplied list, builds a
 * ProjectInfo for a single input object, registers list-change listeners, and is told when
 * identity changes.
 */
package com.ez.analysis.base.project;

import com.ez.internal.model.MFProjListChangedListener;
import com.ez.mainframe.model.ProjectInfo;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface ProjectProvider {
	void loadProjects(List<ProjectInfo> projects, ProjectInfoConfigurator pic, IProgressMonitor pMonitor);

	ProjectInfo createInfo(Object input, ProjectInfoConfigurator pic);

	void addListener(MFProjListChangedListener listChangedListener);

	void identityChanged();
}
