/*
 * Service contract for characteristic uses, with single and batch saves, three ways to delete, and
 * lookups by use id, by spec id, or by spec and characteristic together.
 */
package com.ai.bss.business.spec.service;

import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;

import java.util.List;

public interface BusinessSpecCharacteristicUseService {
    BusinessSpecCharacteristicUse saveBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse);

    List<BusinessSpecCharacteristicUse> saveBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses);

    void deleteBusinessSpecCharacteristicUse(Long id);

    void deleteBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse);

    /**
     * The test passes a null iterable here and expects the call to return without throwing.
     */
    void deleteBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses);

    /**
     * The test expects null for a deleted id and the new value straight after a save.
     */
    BusinessSpecCharacteristicUse acquireBusinessSpecCharacteristicUse(Long id);

    List<BusinessSpecCharacteristicUse> findBusinessSpecCharacteristicUses(Long specId);

    List<BusinessSpecCharacteristicUse> findBusinessSpecCharacteristicUse(Long specId, Long charSpecId);
}
