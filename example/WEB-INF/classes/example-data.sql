INSERT INTO region VALUES ('A', 'Area A', 'root', 0), ('B', 'Area B', 'root', 0),
    ('A1', 'City A1', 'A', 1), ('A2', 'City A2', 'A', 1), ('B1', 'City B1', 'B', 1);
INSERT INTO region_meta VALUES (1, 'areaId|cityId', 'area|city', 'root');
