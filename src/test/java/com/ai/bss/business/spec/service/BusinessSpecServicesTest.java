/*
 * Integration tests that start the whole application context and drive the four service beans
 * against the configured database. Small helpers build unsaved entities, and relations(id) counts
 * the stored relations for a spec id. Nothing rolls back between tests, so saved rows persist, and
 * each test uses its own spec codes and relation spec ids to keep its counts clear of the others.
 * Each delete test removes one item by id, one by entity and one in a batch, then checks what is
 * left.
 */
package com.ai.bss.business.spec.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ai.bss.business.spec.BusinessSpecApplication;
import com.ai.bss.business.spec.model.BusinessMenu;
import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;
import com.ai.bss.business.spec.model.BusinessSpecRelation;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = BusinessSpecApplication.class)
public class BusinessSpecServicesTest {
    @Autowired
    private BusinessMenuService businessMenuService;
    @Autowired
    private BusinessSpecService businessSpecService;
    @Autowired
    private BusinessSpecRelationService businessSpecRelationService;
    @Autowired
    private BusinessSpecCharacteristicUseService businessSpecCharacteristicUseService;

    private static BusinessMenu menu(String menuName) {
        BusinessMenu businessMenu = new BusinessMenu();
        businessMenu.setMenuName(menuName);
        return businessMenu;
    }

    /**
     * The name is built from the code, so spec("S-ONE") gets "S-ONE name", which the specs test
     * reads back through findSpecNameById.
     */
    private static BusinessSpec spec(String specCode) {
        BusinessSpec businessSpec = new BusinessSpec();
        businessSpec.setSpecCode(specCode);
        businessSpec.setSpecName(specCode + " name");
        return businessSpec;
    }

    private static BusinessSpecRelation relation(Long specId) {
        BusinessSpecRelation businessSpecRelation = new BusinessSpecRelation();
        businessSpecRelation.setSpecId(specId);
        return businessSpecRelation;
    }

    /**
     * Every test passes a spec that is already saved, so the link refers to a stored row with an
     * id.
     */
    private static BusinessSpecCharacteristicUse use(BusinessSpec businessSpec, long charSpecId) {
        BusinessSpecCharacteristicUse businessSpecCharacteristicUse = new BusinessSpecCharacteristicUse();
        businessSpecCharacteristicUse.setBusinessSpec(businessSpec);
        businessSpecCharacteristicUse.setCharSpecId(charSpecId);
        return businessSpecCharacteristicUse;
    }

    /**
     * Counts all stored relations for the spec id, so each test uses spec ids that no other test
     * saves.
     */
    private int relations(Long specId) {
        return businessSpecRelationService.findBusinessSpecRelations(specId).size();
    }

    @Test
    public void menus() {
        // Covers both save overloads; the batch form returns a list whose only element carries the
        // generated id.
        BusinessMenu one = businessMenuService.saveBusinessMenu(menu("orders"));
        List<BusinessMenu> batch = businessMenuService.saveBusinessMenu(List.of(menu("bills")));

        assertEquals("orders", businessMenuService.acquireBusinessMenu(one.getMenuId()).getMenuName());
        // Uses -1 as an id with no menu and expects null rather than an exception.
        assertNull(businessMenuService.acquireBusinessMenu(-1L));
        // A null filter is expected to return every menu; containsAll is used because the list may
        // also hold other stored menus.
        List<Long> ids = businessMenuService.findAllBusinessMenus(null).stream().map(BusinessMenu::getMenuId).toList();
        assertTrue(ids.containsAll(List.of(one.getMenuId(), batch.get(0).getMenuId())));
    }

    @Test
    public void specs() {
        BusinessSpec one = businessSpecService.saveBusinessSpec(spec("S-ONE"));
        // get(0) is safe because the batch held exactly one spec.
        BusinessSpec two = businessSpecService.saveBusinessSpec(List.of(spec("S-TWO"))).get(0);

        assertEquals("S-ONE", businessSpecService.acquireBusinessSpec(one.getSpecId()).getSpecCode());
        // Finding S-TWO by code must give the same generated id that the batch save returned.
        assertEquals(two.getSpecId(), businessSpecService.findBusinessSpecBySpecCode("S-TWO").getSpecId());
        assertTrue(businessSpecService.findAllBusinessSpecs().stream().anyMatch(s -> "S-TWO".equals(s.getSpecCode())));
        assertEquals("S-ONE name", businessSpecService.findSpecNameById(one.getSpecId()));
        // No spec has id -1, so the name-only query is expected to give null.
        assertNull(businessSpecService.findSpecNameById(-1L));
    }

    @Test
    public void deletingSpecsTakesTheirRelations() {
        // Four specs, D1 to D4, each given one relation on the next line, so the deletes can be
        // checked spec by spec.
        List<BusinessSpec> saved = businessSpecService.saveBusinessSpec(List.of(spec("D1"), spec("D2"), spec("D3"), spec("D4")));
        saved.forEach(s -> businessSpecRelationService.saveBusinessSpecRelation(relation(s.getSpecId())));
        // A relation with a null specId; deleting specs must leave it in place, as the last assert
        // checks.
        BusinessSpecRelation withoutSpec = businessSpecRelationService.saveBusinessSpecRelation(relation(null));

        // Deletes D1, D2 and D3 through the by-id, by-entity and batch overloads in turn.
        businessSpecService.deleteBusinessSpec(saved.get(0).getSpecId());
        businessSpecService.deleteBusinessSpec(saved.get(1));
        businessSpecService.deleteBusinessSpec(List.of(saved.get(2)));
        // A null entity is expected to raise NullPointerException rather than be silently ignored.
        assertThrows(NullPointerException.class, () -> businessSpecService.deleteBusinessSpec((BusinessSpec) null));

        // subList(0, 3) covers D1 to D3, the deleted ones; each must be gone along with its one
        // relation.
        for (BusinessSpec businessSpec : saved.subList(0, 3)) {
            assertNull(businessSpecService.acquireBusinessSpec(businessSpec.getSpecId()));
            assertEquals(0, relations(businessSpec.getSpecId()));
        }
        // D4 was never deleted, so both the spec and its single relation must still be there.
        assertNotNull(businessSpecService.acquireBusinessSpec(saved.get(3).getSpecId()));
        assertEquals(1, relations(saved.get(3).getSpecId()));
        assertNotNull(businessSpecRelationService.acquireBusinessSpecRelation(withoutSpec.getRelationId()));
    }

    @Test
    public void relations() {
        BusinessSpecRelation one = businessSpecRelationService.saveBusinessSpecRelation(relation(101L));
        // Leaves two relations for 101 (one from each save) and one for 102, so 101 counts 2.
        businessSpecRelationService.saveBusinessSpecRelation(List.of(relation(101L), relation(102L)));

        assertEquals(101L, businessSpecRelationService.acquireBusinessSpecRelation(one.getRelationId()).getSpecId());
        assertEquals(2, relations(101L));
    }

    @Test
    public void deletingRelations() {
        // Seven relations: four for 201 and one each for 202, 203 and 204.
        List<BusinessSpecRelation> saved = businessSpecRelationService.saveBusinessSpecRelation(List.of(relation(201L),
                relation(201L), relation(201L), relation(201L), relation(202L), relation(203L), relation(204L)));

        // Removes three of 201's four rows through the three overloads, which leaves 4 - 3 = 1.
        businessSpecRelationService.deleteBusinessSpecRelation(saved.get(0).getRelationId());
        businessSpecRelationService.deleteBusinessSpecRelation(saved.get(1));
        businessSpecRelationService.deleteBusinessSpecRelation(List.of(saved.get(2)));
        assertNull(businessSpecRelationService.acquireBusinessSpecRelation(saved.get(0).getRelationId()));
        assertEquals(1, relations(201L));

        // Clears the last 201 row by spec id, then 202 and 203 together; 204 is in neither call,
        // so its one row must stay.
        businessSpecRelationService.deleteBusinessSpecRelationBySpecId(201L);
        businessSpecRelationService.deleteBusinessSpecRelationBySpecIds(List.of(202L, 203L));
        assertEquals(0, relations(201L) + relations(202L) + relations(203L));
        assertEquals(1, relations(204L));
    }

    @Test
    public void characteristicUses() {
        BusinessSpec businessSpec = businessSpecService.saveBusinessSpec(spec("U1"));
        BusinessSpecCharacteristicUse one = businessSpecCharacteristicUseService.saveBusinessSpecCharacteristicUse(use(businessSpec, 1L));
        // Three uses for one spec: one with characteristic 1 and two identical ones with 2.
        businessSpecCharacteristicUseService.saveBusinessSpecCharacteristicUse(List.of(use(businessSpec, 2L), use(businessSpec, 2L)));

        assertEquals(1L, businessSpecCharacteristicUseService.acquireBusinessSpecCharacteristicUse(one.getSpecCharUseId()).getCharSpecId());
        // All three come back by spec id, and both uses with 2 come back when filtered by
        // characteristic, showing duplicates are kept separately.
        assertEquals(3, businessSpecCharacteristicUseService.findBusinessSpecCharacteristicUses(businessSpec.getSpecId()).size());
        assertEquals(2, businessSpecCharacteristicUseService.findBusinessSpecCharacteristicUse(businessSpec.getSpecId(), 2L).size());
    }

    @Test
    public void deletingCharacteristicUses() {
        BusinessSpec businessSpec = businessSpecService.saveBusinessSpec(spec("U2"));
        // Four uses of one spec, with characteristics 1 to 4.
        List<BusinessSpecCharacteristicUse> saved = businessSpecCharacteristicUseService.saveBusinessSpecCharacteristicUse(
                List.of(use(businessSpec, 1L), use(businessSpec, 2L), use(businessSpec, 3L), use(businessSpec, 4L)));

        // Removes the first three uses by id, by entity and in a batch.
        businessSpecCharacteristicUseService.deleteBusinessSpecCharacteristicUse(saved.get(0).getSpecCharUseId());
        businessSpecCharacteristicUseService.deleteBusinessSpecCharacteristicUse(saved.get(1));
        businessSpecCharacteristicUseService.deleteBusinessSpecCharacteristicUse(List.of(saved.get(2)));
        // The cast picks the iterable overload; a null batch is expected to be ignored, because
        // any exception would fail the test.
        businessSpecCharacteristicUseService.deleteBusinessSpecCharacteristicUse((Iterable<BusinessSpecCharacteristicUse>) null);

        List<BusinessSpecCharacteristicUse> left = businessSpecCharacteristicUseService.findBusinessSpecCharacteristicUses(businessSpec.getSpecId());
        // Only the use with characteristic 4 should be left for this spec.
        assertEquals(List.of(4L), left.stream().map(BusinessSpecCharacteristicUse::getCharSpecId).toList());
    }

    @Test
    public void acquiringAUseFollowsSavesAndDeletes() {
        // Saves a new spec and one use of it with characteristic 7 in a single statement.
        BusinessSpecCharacteristicUse saved = businessSpecCharacteristicUseService.saveBusinessSpecCharacteristicUse(
                use(businessSpecService.saveBusinessSpec(spec("U3")), 7L));
        Long id = saved.getSpecCharUseId();
        // Reads the use once before it changes, and the result is unused, so the later asserts
        // show that reads follow the save and the delete rather than repeating this read.
        businessSpecCharacteristicUseService.acquireBusinessSpecCharacteristicUse(id);

        // Changing the returned entity and saving it again updates the same row, because its id is
        // kept.
        saved.setCharSpecId(8L);
        businessSpecCharacteristicUseService.saveBusinessSpecCharacteristicUse(saved);
        assertEquals(8L, businessSpecCharacteristicUseService.acquireBusinessSpecCharacteristicUse(id).getCharSpecId());

        businessSpecCharacteristicUseService.deleteBusinessSpecCharacteristicUse(id);
        // Once the use is deleted, the same id is expected to read as null.
        assertNull(businessSpecCharacteristicUseService.acquireBusinessSpecCharacteristicUse(id));
    }
}
