/*
 * Marker interface with no methods, registered through ProjectProvider.addListener.
 */
package com.ez.internal.model;

public interface MFProjListChangedListener {
}
