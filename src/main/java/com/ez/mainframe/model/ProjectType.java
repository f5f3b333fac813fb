/*
 * Known project kinds, each tied to the project nature id by which an Eclipse project is
 * recognised as that kind.
 */
package com.ez.mainframe.model;

public enum ProjectType {
	abap("com.sap.adt.abapnature"),
	nw("com.sap.ide.netweaver.nature"),
	c("org.eclipse.cdt.core.cnature"),
	csharp("org.emonic.base.EmonicNature"),
	java("com.ez.java.nature"),
	jdt("org.eclipse.jdt.core.javanature"),
	other("");

	private final String nature;

	ProjectType(String nature) {this.nature = nature;}

	public String getNature() {return nature;}
}
