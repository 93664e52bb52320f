/*
 * JPA entity for a relation row that names a business spec only by its id.
 */
package com.ai.bss.business.spec.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class BusinessSpecRelation {
    @Id
    @GeneratedValue
    private Long relationId;

    /**
     * Has no foreign-key mapping, so it may be null or an id no spec has; the test saves both.
     */
    private Long specId;

    public Long getRelationId() {
        return relationId;
    }

    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }
}
