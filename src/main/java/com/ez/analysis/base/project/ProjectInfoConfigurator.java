/*
 * Callback hook that lets a caller adjust a ProjectInfo, as the test does by renaming loaded
 * projects.
 */
package com.ez.analysis.base.project;

import com.ez.mainframe.model.ProjectInfo;

public interface ProjectInfoConfigurator {
	void configure(ProjectInfo pi);
}
