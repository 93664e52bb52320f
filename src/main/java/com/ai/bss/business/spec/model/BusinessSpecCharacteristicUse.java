/*
 * JPA entity linking a business spec to a characteristic spec; the spec is a many-to-one
 * reference, while the characteristic spec is held only as a numeric id.
 */
package com.ai.bss.business.spec.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;

@Entity
public class BusinessSpecCharacteristicUse {
    @Id
    @GeneratedValue
    private Long specCharUseId;

    /**
     * Repository finders reach the spec's id through this field, as findByBusinessSpec_SpecId
     * does.
     */
    @ManyToOne
    private BusinessSpec businessSpec;

    /**
     * Has no mapping or uniqueness rule, so one spec may hold the same value twice, as the test
     * does with 2.
     */
    private Long charSpecId;

    public Long getSpecCharUseId() {
        return specCharUseId;
    }

    public void setSpecCharUseId(Long specCharUseId) {
        this.specCharUseId = specCharUseId;
    }

    public BusinessSpec getBusinessSpec() {
        return businessSpec;
    }

    public void setBusinessSpec(BusinessSpec businessSpec) {
        this.businessSpec = businessSpec;
    }

    public Long getCharSpecId() {
        return charSpecId;
    }

    public void setCharSpecId(Long charSpecId) {
        this.charSpecId = charSpecId;
    }
}
