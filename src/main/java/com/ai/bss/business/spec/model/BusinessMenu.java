/*
 * JPA entity for a menu entry holding a generated numeric id and a name, with no links to other
 * entities.
 */
package com.ai.bss.business.spec.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class BusinessMenu {
    /**
     * Stays null until the entity is saved; callers read it back from the entity that save
     * returns.
     */
    @Id
    @GeneratedValue
    private Long menuId;

    private String menuName;

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
