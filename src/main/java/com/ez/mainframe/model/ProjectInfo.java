/*
 * Mutable bean describing one project: its workspace IProject, its detected type, a flag for
 * Eclipse origin, a display name and a description, each held in a plain field with a getter and
 * setter.
 */
package com.ez.mainframe.model;

import org.eclipse.core.resources.IProject;

public class ProjectInfo {
	private IProject prj;
	private ProjectType type;
	/**
	 * The Eclipse provider's test expects this to be true for the projects it loads.
	 */
	private boolean eclipse;
	private String name;
	/**
	 * For Eclipse projects the test expects the project's nature ids joined by ", ", with the JDT
	 * nature shown as Java.
	 */
	private String description;

	public IProject getPrj() {return prj;}
	public void setPrj(IProject prj) {this.prj = prj;}
	public ProjectType getType() {return type;}
	public void setType(ProjectType type) {this.type = type;}
	public boolean isEclipse() {return eclipse;}
	public void setEclipse(boolean eclipse) {this.eclipse = eclipse;}
	public String getName() {return name;}
	public void setName(String name) {this.name = name;}
	public String getDescription() {return description;}
	public void setDescription(String description) {this.description = description;}
}
