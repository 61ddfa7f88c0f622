/*
 * Event that wraps the ModuleInfo of a clicked module for whoever receives it.
 */
package com.galsalia.myjb.data.eventbus;

import com.galsalia.myjb.data.model.module.ModuleInfo;

public class ModuleClickEvent {

    public ModuleInfo moduleInfo;

    public ModuleClickEvent(ModuleInfo moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

}
